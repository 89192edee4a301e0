/*
 * Serves as a component that, on the "action_user_center_fragment" action, builds a
 * UserCenterFragment. It pairs the fragment with a presenter backed by a DataRepository and
 * returns the fragment through CC.sendCCResult. Any other action produces no result.
 */
package component.user.center;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import user.data.DataRepository;
import app.user.center.UserCenterFragment;
import app.user.center.UserCenterPresenterImpl;

public final class UserCenterComponent implements IComponent {

    @Override
    public boolean onCall(CC cc) {
        // A null cc or a missing action name ends the call early, returning false.
        String actionName = cc == null ? null : cc.getActionName();
        if (actionName == null) {
            return false;
        }
        switch (actionName) {
            case "action_user_center_fragment":
                UserCenterFragment fragment = UserCenterFragment.newInstance();
                // Gives the repository the application context rather than the calling context.
                Context app = cc.getContext().getApplicationContext();
                DataRepository repository = new DataRepository(app);
                // Fragment 创建与表现Presenter的装配
                new UserCenterPresenterImpl(repository, fragment);
                CC.sendCCResult(cc.getCallId(), CCResult.success("result_user_center_fragment", fragment));
                break;
            default:
                break;
        }
        // Returns false on every path. On the fragment action, sendCCResult has already run by
        // this point.
        return false;
    }

    @Override
    public String getName() {
        return "component.user.center";
    }
}
