/*
 * String settings keyed by name, with an integer reader; putting a key again overwrites its value.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

public class Settings {
    private final Map values = new HashMap();

    public void put(String key, String value) {
        values.put(key, value);
    }

    /**
     * A missing key gives 0; a present value that is not a valid int throws NumberFormatException.
     */
    public int getInt(String key) {
        String val = (String) values.get(key);
        if (val != null)
            return Integer.parseInt(val);
        return 0;
    }

    public String getString(String key) {
        // Null when the key was never put.
        return (String) values.get(key);
    }
}
