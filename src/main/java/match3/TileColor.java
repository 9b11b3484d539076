package match3;

/**
 * Marker interface for tile colour values.
 * Colour objects are compared by reference.
 */
public interface TileColor { }
