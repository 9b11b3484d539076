/*
 * Maps a layout character to an EntryPoint: 'A' gives ARROW and every other character throws
 * IllegalArgumentException, so callers must filter out empty-cell markers first.
 */
package app.entry;

public abstract class EntryPointParser {

    public static EntryPoint fromChar(char value) {
        switch (value) {
            case 'A': return EntryPoint.ARROW;
            default: throw new IllegalArgumentException("EntryPointType not found!");
        }
    }
}
