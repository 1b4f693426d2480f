package models;

/**
 * One of the other apps listed in the apps tab.
 */
public class AppItem {
    public final String name;
    public final String packageName;
    public final String icon;

    public AppItem(String name, String packageName, String icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}
