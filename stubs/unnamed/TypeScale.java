// Stands in for material3's Typography as HomeScreenContent names it; the Kotlin Typography is this object.
package unnamed;

public class TypeScale extends l32 {
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public TypeScale(q02 bodyMedium, q02 bodySmall, q02 labelLarge, q02 labelMedium, q02 labelSmall) {
        super(bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }
}
