// Stand-in for Google measurement (not served): the registry list of its phenotype flags.
package ads.overlay;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigHolder {
    public static final List config = new ArrayList();
}
