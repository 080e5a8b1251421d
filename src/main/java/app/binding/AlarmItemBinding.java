/*
 * Binds the seven views of an alarm row to typed fields. bind looks each id up below the given
 * view in field order. It builds the binding once all seven are found, or throws a
 * NullPointerException naming the first id it could not find. Only bind is offered, so callers
 * pass a view inflated elsewhere, and that root must be a RelativeLayout or the final cast fails.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AlarmItemBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same object bind received, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView alarmArrow;

    public final ImageView alarmIcon;

    /**
     * findChildViewById searches only below the root, so the layout needs a descendant with this
     * id. An id set only on the root itself would make bind throw.
     */
    public final RelativeLayout alarmItem;

    public final CalbenexTextView alarmName;

    public final CalbenexTextView alarmTimeSince;

    public final LinearLayout alarmTimeSinceContainer;

    public final CalbenexTextView alarmType;

    private AlarmItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmArrow,
            @NonNull ImageView alarmIcon, @NonNull RelativeLayout alarmItem,
            @NonNull CalbenexTextView alarmName, @NonNull CalbenexTextView alarmTimeSince,
            @NonNull LinearLayout alarmTimeSinceContainer, @NonNull CalbenexTextView alarmType) {
        this.rootView = rootView;
        this.alarmArrow = alarmArrow;
        this.alarmIcon = alarmIcon;
        this.alarmItem = alarmItem;
        this.alarmName = alarmName;
        this.alarmTimeSince = alarmTimeSince;
        this.alarmTimeSinceContainer = alarmTimeSinceContainer;
        this.alarmType = alarmType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmItemBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here before searching, so after a break this still names the
        // view that failed. For example, if alarmArrow and alarmIcon are found but alarmItem is
        // not, the message is built from R.id.alarmItem.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.alarmArrow;
            ImageView alarmArrow = ViewBindings.findChildViewById(rootView, id);
            if (alarmArrow == null) {
                break missingId;
            }

            id = R.id.alarmIcon;
            ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (alarmIcon == null) {
                break missingId;
            }

            id = R.id.alarmItem;
            RelativeLayout alarmItem = ViewBindings.findChildViewById(rootView, id);
            if (alarmItem == null) {
                break missingId;
            }

            id = R.id.alarmName;
            CalbenexTextView alarmName = ViewBindings.findChildViewById(rootView, id);
            if (alarmName == null) {
                break missingId;
            }

            id = R.id.alarmTimeSince;
            CalbenexTextView alarmTimeSince = ViewBindings.findChildViewById(rootView, id);
            if (alarmTimeSince == null) {
                break missingId;
            }

            id = R.id.alarmTimeSinceContainer;
            LinearLayout alarmTimeSinceContainer = ViewBindings.findChildViewById(rootView, id);
            if (alarmTimeSinceContainer == null) {
                break missingId;
            }

            id = R.id.alarmType;
            CalbenexTextView alarmType = ViewBindings.findChildViewById(rootView, id);
            if (alarmType == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new AlarmItemBinding((RelativeLayout) rootView, alarmArrow, alarmIcon, alarmItem,
                    alarmName, alarmTimeSince, alarmTimeSinceContainer, alarmType);
        }
        // getResourceName gives the full package:id/entry name, so the message shows the layout id
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
