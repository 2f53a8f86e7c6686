package cn.seldenor.lpublic.item;

/**
 * An item of a data-bound RecyclerView list: the layout it is shown with, the binding variable
 * it is set to, and the clicks its views forward.
 */
public abstract class ListItem {
    private int position;

    public abstract int getLayout();

    public abstract int getvariableId();

    public boolean onClickView(int id) {
        return false;
    }

    /** The item's place in its list, set when it is bound. */
    public ListItem setPosition(int position) {
        this.position = position;
        return this;
    }
}
