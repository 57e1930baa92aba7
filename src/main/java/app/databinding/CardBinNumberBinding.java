/*
 * Wires a card number text field to a SearchField model. executeBindings attaches two text
 * watchers that forward each change to the model's handlers, and the after-change watcher also
 * updates a payment view model. Once more than six characters are typed and a price is known, that
 * watcher builds an instalment and card info request from the first six digits and runs it through
 * the view model's use case. It then flags the BIN as requested until the text drops below six
 * characters. Dirty bits drive rebinding: setViewModel sets 0x1, invalidateAll sets 0x2, and
 * either one makes executeBindings reattach the watchers.
 */
package app.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.solsalia.doost.data.model.RsaData;
import com.solsalia.doost.data.model.request.InstalmentAndCardInfoRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanor.android.R;

import app.ui.search.SearchHandler;
import app.ui.search.SearchField;
import app.ui.search.SearchTextWatcher;
import app.di.factory.m.PaymentRemoteDataSource;
import app.di.factory.m.PaymentRemoteService;
import app.payment.PaymentViewModel;
import app.payment.usecase.InstalmentAndCardInfoUseCase;

public class CardBinNumberBinding extends InputBinding  {
  // listeners
  public CardBinNumberBinding.OnTextChangedWatcher textChangedListener;
  public CardBinNumberBinding.AfterTextWatcher afterTextListener;
  /**
   * Starts with every bit set, so a bind is pending until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  public CardBinNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two binding slots: index 0 is the input layout and index 1 the edit text, with no includes
    // or id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private CardBinNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]
    );
    this.editText.setTag(null);
    this.inputLayout.setTag(null);
    // Tagging the root with this binding lets it be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a change to
    // react to.
    return false;
  }
  @Override
  public void setViewModel(SearchField viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  /**
   * model is assigned in executeBindings before the watcher is attached to the edit text, so it is
   * set by the time text changes arrive; a null handler drops the event.
   */
  public static class OnTextChangedWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public SearchField model;
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      SearchTextWatcher listener = this.model.getHandler();
      if (listener != null) {
        listener.onTextChanged(s, start, before, count);
      }
    }
  }
  public static class AfterTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    public SearchField model;
    @Override
    public void afterTextChanged(Editable editable) {
      SearchHandler listener = this.model.getSearchHandler();
      if (listener != null) {
        // The search handler must be a PaymentBindingImpl.AfterTextWatcher or this cast throws
        // ClassCastException; its view model holds the state updated below.
        PaymentViewModel viewModel = ((PaymentBindingImpl.AfterTextWatcher) listener).viewModel;
        // The stored length ignores spaces: "1234 5678" gives 8.
        viewModel.cardNumberLength.setValue(editable.toString().replace(" ", "").length());
        ObservableBoolean binRequested = viewModel.binRequested;
        Double price = null;
        Boolean requested;
        if (binRequested != null) {
          requested = binRequested.get();
        } else {
          requested = null;
        }
        // once more than six characters are typed, ask for instalment and card info of the BIN once
        if (!requested && editable.length() > 6) {
          // The length check counts spaces, but the BIN is cut from the text with spaces removed:
          // "4543 21" has length 7 and yields "454321".
          String binNumber = editable.toString().replace(" ", "").substring(0, 6);
          RsaData rsaData = viewModel.getRsaData();
          if (rsaData != null) {
            price = rsaData.getPrice();
          }
          // Without a price there is nothing to ask for yet, so a later keystroke tries again.
          if (price == null) {
            return;
          }
          double amount = price;
          String ipAddress = app.util.BindingAdaptersKt.getIpAddress(true);
          InstalmentAndCardInfoUseCase useCase = viewModel.getInstalmentAndCardInfoUseCase();
          InstalmentAndCardInfoRequest request = new InstalmentAndCardInfoRequest(binNumber, amount, "", 1, 1,
              "", ipAddress);
          // Session id and user name come from the repository's preference helper, not from the
          // view model.
          request.setSessionId(useCase.getRepository().preferenceHelper.getSessionId());
          request.setUserName(useCase.getRepository().preferenceHelper.getUserName());
          PaymentRemoteDataSource dataSource = useCase.getRepository();
          PaymentRemoteService remoteService = dataSource.getPaymentRemoteService();
          // The flag is set right after the call is handed to the use case, so later keystrokes
          // past six characters do not send the request again.
          useCase.execute(viewModel, remoteService.getRsaService().fetchInstalmentAndCardInfo(request));
          ObservableBoolean requestedFlag = viewModel.binRequested;
          if (requestedFlag != null) {
            requestedFlag.set(true);
          }
        } else if (editable.length() < 6) {
          ObservableBoolean requestedFlag = viewModel.binRequested;
          if (requestedFlag != null) {
            requestedFlag.set(false);
          }
        }
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made during the bind marks a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchField viewModel = this.viewModel;
    CardBinNumberBinding.OnTextChangedWatcher onTextChangedWatcher = null;
    CardBinNumberBinding.AfterTextWatcher afterTextWatcher = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model both watchers stay null, and setTextWatcher then only removes the
      // previously attached watcher.
      if(viewModel != null) {
        if (textChangedListener == null) {
          textChangedListener = new CardBinNumberBinding.OnTextChangedWatcher();
        }
        onTextChangedWatcher = textChangedListener;
        onTextChangedWatcher.model = viewModel;
        if (afterTextListener == null) {
          afterTextListener = new CardBinNumberBinding.AfterTextWatcher();
        }
        afterTextWatcher = afterTextListener;
        afterTextWatcher.model = viewModel;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the on-change and after-change callbacks are used; the before-change and
      // attribute-change callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, onTextChangedWatcher, afterTextWatcher, null);
    }
  }
}
