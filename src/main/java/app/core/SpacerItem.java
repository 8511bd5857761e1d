package app.core;

/** A blank row of an ads list, as high as its dimension resource. */
public class SpacerItem extends AdListItem implements HeightModel {
    public final int heightRes;

    public SpacerItem(int heightRes) {
        super(null, 0);
        this.heightRes = heightRes;
    }

    @Override
    public int getHeightRes() {
        return heightRes;
    }
}
