/*
 * One theme entry: a drawable resource id fixed at construction, plus a mutable selected flag that
 * is false until set.
 */
package musicplayer.bassbooster.effect.equalizer.models;

public class ThemeModel {
    private final int drawableId;
    private boolean selected;

    public ThemeModel(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
