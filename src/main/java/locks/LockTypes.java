/*
 * Turns a level character into a lock kind: 'X' gives CENTER, any other character throws.
 */
package locks;

public abstract class LockTypes {
    public static LockType fromChar(char c) {
        switch (c) {
            case 'X':
                return LockType.CENTER;
            default:
                throw new IllegalArgumentException("LockType not found!");
        }
    }
}
