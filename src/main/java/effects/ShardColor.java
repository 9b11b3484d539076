/*
 * Six Android colour ints. Shard turns each constant's ordinal into a direction 60 degrees apart,
 * so reordering the constants changes which way each colour flies.
 */
package effects;

import android.graphics.Color;

/**
 * The colours of the shards a broken tile throws out, one direction each.
 */
public enum ShardColor {
    RED(Color.rgb(229, 57, 53)),
    ORANGE(Color.rgb(251, 140, 0)),
    YELLOW(Color.rgb(253, 216, 53)),
    GREEN(Color.rgb(67, 160, 71)),
    BLUE(Color.rgb(30, 136, 229)),
    PURPLE(Color.rgb(142, 36, 170));

    private final int color;

    ShardColor(int color) {
        this.color = color;
    }

    public int color() {
        return color;
    }
}
