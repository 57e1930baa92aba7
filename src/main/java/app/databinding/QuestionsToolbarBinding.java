/*
 * Binds an ItemModel to three included question rows. setItem sets a dirty bit and requests a
 * rebind; executeBindings reads the model's three ObservableFields, registers a listener on each,
 * and passes each current QuestionItem to its PlaceItemBinding through setPlace. onFieldChange
 * turns a change in a registered field into a dirty bit. Each local field id owns bit 1 << id,
 * 0x40 marks a new item and 0x80 a full invalidation. The three child bindings are invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.ui.breakdown.QuestionItem;
import app.towing.question.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class QuestionsToolbarBinding extends ItemSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Six binding slots in total; the view in slot 1 holds three question_item includes, whose
        // bindings land in slots 2, 3 and 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"question_item", "question_item", "question_item"}, new int[]{2, 3, 4}, new int[]{R.layout.question_item, R.layout.question_item, R.layout.question_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 5 is the toolbar, found by id; slot 0 is the root.
        sparseIntArray.put(R.id.goopToolbar, 5);
    }

    public QuestionsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and handed over by their binding index.
    private QuestionsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 6, matching local field ids 0 to 5 in onFieldChange; the included
        // rows arrive from mapBindings as PlaceItemBinding objects.
        super(bindingComponent, root, 6, (PlaceItemBinding) bindings[2], (GoopToolbar) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (PlaceItemBinding) bindings[3], (PlaceItemBinding) bindings[4]);
        this.mDirtyFlags = -1L;
        ViewDataBinding headerRef = this.firsQuestion;
        if (headerRef != null) {
            // setContainedBinding attaches each included binding to this one as its parent, so the
            // child's rebinds go through this binding; the null checks skip an empty slot.
            setContainedBinding(headerRef);
        }
        this.contentLayout.setTag(null);
        this.rootTowingQuestions.setTag(null);
        ViewDataBinding leftRef = this.secondQuestion;
        if (leftRef != null) {
            setContainedBinding(leftRef);
        }
        ViewDataBinding rightRef = this.thirdQuestion;
        if (rightRef != null) {
            setContainedBinding(rightRef);
        }
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Leaves the flags at 0x80 and invalidates the three children, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            // 0x40 is part of all three per-question masks in executeBindings, so a new item
            // re-reads all three questions.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel itemModel = this.item;
        QuestionItem headerQuestionVal = null;
        QuestionItem leftQuestionVal = null;
        QuestionItem rightQuestionVal = null;

        // 0xda is the union of the per-question masks 0xc2, 0xc8 and 0xd0. Each mask combines 0x80
        // and 0x40 with the bit of one ObservableField: 0x2 for getYesNoDialogSecond, 0x8 for
        // getYesNoDialogFirst and 0x10 for getYesNoDialogThird.
        if ((0xdaL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.databinding.ObservableField leftQuestion = null;
                if (itemModel != null) {
                    leftQuestion = itemModel.getYesNoDialogSecond();
                }
                // updateRegistration moves the listener for local field 1 onto this field and
                // drops the one on the previous field; with a null model it receives null, which
                // clears the registration and leaves the row's value null.
                updateRegistration(1, leftQuestion);
                if (leftQuestion != null) {
                    leftQuestionVal = (QuestionItem) leftQuestion.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.databinding.ObservableField headerQuestion = null;
                if (itemModel != null) {
                    headerQuestion = itemModel.getYesNoDialogFirst();
                }
                updateRegistration(3, headerQuestion);
                if (headerQuestion != null) {
                    headerQuestionVal = (QuestionItem) headerQuestion.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.databinding.ObservableField rightQuestion = null;
                if (itemModel != null) {
                    rightQuestion = itemModel.getYesNoDialogThird();
                }
                updateRegistration(4, rightQuestion);
                if (rightQuestion != null) {
                    rightQuestionVal = (QuestionItem) rightQuestion.get();
                }
            }
        }
        // Example: when only the first question's field changes, onFieldChange sets 0x8. 0x8 &
        // 0xc8 is non-zero, so only firsQuestion gets setPlace, while 0x8 & 0xc2 and 0x8 & 0xd0
        // are 0 and the other rows keep their values.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.firsQuestion.setPlace(headerQuestionVal);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.secondQuestion.setPlace(leftQuestionVal);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.thirdQuestion.setPlace(rightQuestionVal);
        }
        // Children are rebound on every pass, whatever the flags, so pending changes inside the
        // included rows are flushed together with the parent.
        executeBindingsOn(this.firsQuestion);
        executeBindingsOn(this.secondQuestion);
        executeBindingsOn(this.thirdQuestion);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending if any child binding has work, because children are rebound through this
        // one.
        if (this.firsQuestion.hasPendingBindings()) {
            return true;
        }
        if (this.secondQuestion.hasPendingBindings()) {
            return true;
        }
        if (this.thirdQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.firsQuestion.invalidateAll();
        this.secondQuestion.invalidateAll();
        this.thirdQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            default:
                return false;
            case 5: {
                PlaceItemBinding binding = (PlaceItemBinding) object;
                // fieldId 0 is the whole-object change id; any other property id marks nothing and
                // returns false, which tells the framework no rebind is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                androidx.databinding.ObservableField obs = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                androidx.databinding.ObservableField obs = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                PlaceItemBinding binding = (PlaceItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.databinding.ObservableField obs = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                PlaceItemBinding binding = (PlaceItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so they observe with the same lifecycle as this binding.
        this.firsQuestion.setLifecycleOwner(lifecycleOwner);
        this.secondQuestion.setLifecycleOwner(lifecycleOwner);
        this.thirdQuestion.setLifecycleOwner(lifecycleOwner);
    }
}
