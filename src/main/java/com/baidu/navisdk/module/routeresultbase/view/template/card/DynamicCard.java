/*
 * Base for cards that react to taps on a dynamic map overlay: overlay clicks are reduced to a cell
 * position and passed to onClickIndex, while subclasses supply the card's model.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.card;

import androidx.annotation.NonNull;

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.module.routeresultbase.view.template.model.CardModel;
import com.baidu.navisdk.ui.widget.recyclerview.BaseCardData;
import com.baidu.nplatform.comapi.MapItem;

public abstract class DynamicCard extends BaseCardData implements BNDynamicOverlay.OnClickListener {
    protected DynamicCard() {
        super(null);
    }

    public abstract CardModel getCardModel();

    /**
     * Drops itemCode, itemInfo and mapItem, so only cellPos reaches onClickIndex.
     */
    @Override
    public void onClicked(int itemCode, final int cellPos, String itemInfo, @NonNull MapItem mapItem) {
        onClickIndex(cellPos);
    }

    /**
     * Does nothing by default, so taps are ignored unless a subclass overrides it.
     */
    public void onClickIndex(final int cellPos) {

    }

    /**
     * Calls the abstract getCardModel, so the subclass's model becomes part of the output.
     */
    @Override
    public String toString() {
        return "DynamicCard{" +
                "mCardModel=" + getCardModel() +
                ", type=" + type +
                ", id=" + id +
                ", loadMore=" + loadMore +
                ", load=" + load +
                ", loaded=" + loaded +
                ", maxChildren=" + maxChildren +
                ", headCell=" + headCell +
                ", cellList=" + cellList +
                ", footCell=" + footCell +
                ", style=" + style +
                '}';
    }
}
