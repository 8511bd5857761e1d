package app.core;

/** A menu entry of a gallery item: whether it is checked. */
public class MenuItem2 {
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
