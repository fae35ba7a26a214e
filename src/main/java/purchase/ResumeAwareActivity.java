/*
 * Base activity that reports every resume to CallbackBase.onActivityResumed, after the superclass
 * has run. onResume is final, so subclasses cannot drop the call.
 */
package purchase;

import base.BaseComponentActivity;

import shared.CallbackBase;

public abstract class ResumeAwareActivity extends BaseComponentActivity {
    @Override
    public final void onResume() {
        super.onResume();
        CallbackBase.onActivityResumed(this);
    }
}
