/*
 * Click listener for sign-up legal links. Each mode calls SignUpActivity.openWebBrowser with the
 * string in value and one text from the view model's selected DicList: mode 0 the clarification
 * text, mode 1 the user agreement, mode 2 the privacy policy. Any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.signup.click.SignUpViewModel;
import com.solsalia.doost.data.model.response.CustomResponseFive;
import com.solsalia.doost.ui.signup.SignUpActivity;

public final class SignUpDicClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;
    public final Object value;

    public SignUpDicClickListener(int mode, Object activity, Object value) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Passed as the second argument whenever no DicList is selected, so openWebBrowser then
        // receives null.
        String missingText = null;
        switch (this.mode) {
            case 0:
                SignUpActivity signUpActivity = (SignUpActivity) this.activity;
                // value is cast to String on every click, so a listener built with another type
                // fails with ClassCastException only when tapped.
                String str = (String) this.value;
                CustomResponseFive.DicList dicList2 = ((SignUpViewModel) signUpActivity.getViewModel()).getSelectedDic();
                signUpActivity.openWebBrowser(str, dicList2 != null ? dicList2.getClarificationText() : missingText);
                return;
            case 1:
                SignUpActivity signUpActivity2 = (SignUpActivity) this.activity;
                String str2 = (String) this.value;
                CustomResponseFive.DicList dicList3 = ((SignUpViewModel) signUpActivity2.getViewModel()).getSelectedDic();
                signUpActivity2.openWebBrowser(str2, dicList3 != null ? dicList3.getUserAgreement() : missingText);
                return;
            case 2:
                SignUpActivity signUpActivity3 = (SignUpActivity) this.activity;
                String str3 = (String) this.value;
                CustomResponseFive.DicList dicList4 = ((SignUpViewModel) signUpActivity3.getViewModel()).getSelectedDic();
                signUpActivity3.openWebBrowser(str3, dicList4 != null ? dicList4.getPrivacyPolicy() : missingText);
                return;
            default:
                throw null;
        }
    }
}
