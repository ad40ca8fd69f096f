package presets;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import app.catalog.Subcategory;

/**
 * Subcategory rows preset per category key (Category.imageUrl); a category with a non-empty preset
 * shows these rows on its screen instead of its own subcategories.
 */
public final class PresetRegistry {
    /**
     * A missing key and an empty list both mean the category shows its own subcategories.
     */
    public static final Map<String, LinkedList<Subcategory>> presets = new HashMap<>();
}
