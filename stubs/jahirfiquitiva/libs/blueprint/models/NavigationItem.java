/* Stand-in for the Blueprint dashboard library's sections. */
package jahirfiquitiva.libs.blueprint.models;

public enum NavigationItem {
    HOME("Home"), ICONS("Icons"), WALLPAPERS("Wallpapers"), APPLY("Apply"), REQUESTS("Requests");

    public final String title;

    NavigationItem(String title) {
        this.title = title;
    }
}
