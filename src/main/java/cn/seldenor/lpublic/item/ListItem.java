package cn.seldenor.lpublic.item;

/**
 * An item of a data-bound RecyclerView list: the layout it is shown with, the binding variable
 * it is set to, and the clicks its views forward.
 */
public abstract class ListItem {
    private int position;
    private long lastClickTime;

    public abstract int getLayout();

    public abstract int getvariableId();

    /** Whether a click on the item's views goes on: not within 800 ms of the one before. */
    public boolean onClickView(int id) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 800) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The item's place in its list, set when it is bound. */
    public ListItem setPosition(int position) {
        this.position = position;
        return this;
    }
}
