/*
 * Holds the view references and the ItemModel variable for an item selection binding. Three of
 * them are included PlaceItemBinding sub-bindings. The constructor copies the given views into
 * final fields; the subclass supplies setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.towing.question.ItemModel;

public abstract class ItemSelectionBinding extends ViewDataBinding {

    public ItemSelectionBinding(Object _bindingComponent, View root, int localFieldCount,
                                              app.databinding.PlaceItemBinding headerBinding,
                                              com.solsalia.doost.ui.common.components.toolbar.GoopToolbar toolbar,
                                              androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                              androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                                              app.databinding.PlaceItemBinding leftBinding,
                                              app.databinding.PlaceItemBinding rightBinding) {
        super(_bindingComponent, root, localFieldCount);
        // The header binding becomes firsQuestion, footerLayout becomes rootTowingQuestions, and
        // the left and right bindings become secondQuestion and thirdQuestion.
        this.firsQuestion = headerBinding;
        this.contentLayout = contentLayout;
        this.rootTowingQuestions = footerLayout;
        this.secondQuestion = leftBinding;
        this.thirdQuestion = rightBinding;
    }

    public final app.databinding.PlaceItemBinding firsQuestion;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootTowingQuestions;
    public final app.databinding.PlaceItemBinding secondQuestion;
    public final app.databinding.PlaceItemBinding thirdQuestion;
    /**
     * The bound variable. Setting it through setItem, not directly, is what lets a subclass mark
     * the binding dirty.
     */
    public ItemModel item;

    public abstract void setItem(ItemModel Item);
}
