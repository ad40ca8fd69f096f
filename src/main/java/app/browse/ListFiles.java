package app.browse;

import functional.arity.Function1;
import dc.Lambda;
import java.io.File;

public final class ListFiles extends Lambda implements Function1 {

    public static final ListFiles INSTANCE = new ListFiles();

    public ListFiles() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        File i = (File) p1;
        File[] files = i.listFiles();

        if (files == null) {
            files = new File[0];
        }

        return files;
    }
}
