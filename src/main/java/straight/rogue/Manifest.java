/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package straight.rogue;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="straight.rogue.permission.C2D_MESSAGE";
    }
}
