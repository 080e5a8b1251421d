/*
 * Binds the service-approval screen: close, perform and skip buttons, a note input with its label,
 * the service plan item and documents views, and document and image upload buttons, each with an
 * icon and a text. inflate builds the layout and delegates to bind. bind looks up seventeen
 * required child ids in the order the fields are declared and leaves the labeled block at the
 * first one absent. It then reports that id's resource name, and otherwise returns a holder with
 * all seventeen views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView;
import com.calbenex.trackunitgo.v3.views.ServicePlanItemView;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceManagementApproveBinding implements ViewBinding {
  /**
   * Root of the screen, cast from the view passed to bind only after all seventeen children have
   * been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approveButtonContainer;

  @NonNull
  public final LinearLayout approveViewContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final CalbenexTextView noteContainerText;

  /**
   * The only editable view in this binding; every other field is a text, image, layout or custom
   * display view.
   */
  @NonNull
  public final CalbenexEditText noteInputText;

  @NonNull
  public final CalbenexTextView performButton;

  @NonNull
  public final CalbenexTextView resolveServiceText;

  @NonNull
  public final ServicePlanDocumentsView serviceDocumentsView;

  @NonNull
  public final ServicePlanItemView servicePlanItem;

  @NonNull
  public final CalbenexTextView skipButton;

  /**
   * Container of the document upload control. Its icon and label are the next two fields, and each
   * is looked up separately from rootView.
   */
  @NonNull
  public final RelativeLayout uploadServiceDocumentButton;

  @NonNull
  public final ImageView uploadServiceDocumentButtonIcon;

  @NonNull
  public final CalbenexTextView uploadServiceDocumentButtonText;

  @NonNull
  public final RelativeLayout uploadServiceImageButton;

  @NonNull
  public final ImageView uploadServiceImageButtonIcon;

  @NonNull
  public final CalbenexTextView uploadServiceImageButtonText;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after every lookup
   * has succeeded.
   */
  private ServiceManagementApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approveButtonContainer, @NonNull LinearLayout approveViewContainer,
      @NonNull ImageView closeButton, @NonNull LinearLayout noteContainer,
      @NonNull CalbenexTextView noteContainerText, @NonNull CalbenexEditText noteInputText,
      @NonNull CalbenexTextView performButton, @NonNull CalbenexTextView resolveServiceText,
      @NonNull ServicePlanDocumentsView serviceDocumentsView,
      @NonNull ServicePlanItemView servicePlanItem, @NonNull CalbenexTextView skipButton,
      @NonNull RelativeLayout uploadServiceDocumentButton,
      @NonNull ImageView uploadServiceDocumentButtonIcon,
      @NonNull CalbenexTextView uploadServiceDocumentButtonText,
      @NonNull RelativeLayout uploadServiceImageButton,
      @NonNull ImageView uploadServiceImageButtonIcon,
      @NonNull CalbenexTextView uploadServiceImageButtonText) {
    this.rootView = rootView;
    this.approveButtonContainer = approveButtonContainer;
    this.approveViewContainer = approveViewContainer;
    this.closeButton = closeButton;
    this.noteContainer = noteContainer;
    this.noteContainerText = noteContainerText;
    this.noteInputText = noteInputText;
    this.performButton = performButton;
    this.resolveServiceText = resolveServiceText;
    this.serviceDocumentsView = serviceDocumentsView;
    this.servicePlanItem = servicePlanItem;
    this.skipButton = skipButton;
    this.uploadServiceDocumentButton = uploadServiceDocumentButton;
    this.uploadServiceDocumentButtonIcon = uploadServiceDocumentButtonIcon;
    this.uploadServiceDocumentButtonText = uploadServiceDocumentButtonText;
    this.uploadServiceImageButton = uploadServiceImageButton;
    this.uploadServiceImageButtonIcon = uploadServiceImageButtonIcon;
    this.uploadServiceImageButtonText = uploadServiceImageButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceManagementApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.v3_fragment_servicemanagement_approve, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceManagementApproveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is declared without a value, but every path into the error code assigns it first, which
    // Java's definite-assignment rule checks.
    missingId: {
      id = R.id.approveButtonContainer;
      LinearLayout approveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveButtonContainer == null) {
        break missingId;
      }

      id = R.id.approveViewContainer;
      LinearLayout approveViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveViewContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.noteContainerText;
      CalbenexTextView noteContainerText = ViewBindings.findChildViewById(rootView, id);
      if (noteContainerText == null) {
        break missingId;
      }

      id = R.id.noteInputText;
      // The note field has to be a CalbenexEditText in the layout. findChildViewById returns it
      // under that type unchecked, so a different widget type fails with ClassCastException at
      // this assignment and is not reported as missing.
      CalbenexEditText noteInputText = ViewBindings.findChildViewById(rootView, id);
      if (noteInputText == null) {
        break missingId;
      }

      id = R.id.performButton;
      CalbenexTextView performButton = ViewBindings.findChildViewById(rootView, id);
      if (performButton == null) {
        break missingId;
      }

      id = R.id.resolveServiceText;
      CalbenexTextView resolveServiceText = ViewBindings.findChildViewById(rootView, id);
      if (resolveServiceText == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsView;
      ServicePlanDocumentsView serviceDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsView == null) {
        break missingId;
      }

      id = R.id.servicePlanItem;
      ServicePlanItemView servicePlanItem = ViewBindings.findChildViewById(rootView, id);
      if (servicePlanItem == null) {
        break missingId;
      }

      id = R.id.skipButton;
      CalbenexTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.uploadServiceDocumentButton;
      // Containers and their children are each searched from rootView, so binding succeeds as long
      // as each id exists somewhere in the tree, whatever the nesting.
      RelativeLayout uploadServiceDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceDocumentButton == null) {
        break missingId;
      }

      id = R.id.uploadServiceDocumentButtonIcon;
      ImageView uploadServiceDocumentButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceDocumentButtonIcon == null) {
        break missingId;
      }

      id = R.id.uploadServiceDocumentButtonText;
      CalbenexTextView uploadServiceDocumentButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceDocumentButtonText == null) {
        break missingId;
      }

      id = R.id.uploadServiceImageButton;
      RelativeLayout uploadServiceImageButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceImageButton == null) {
        break missingId;
      }

      id = R.id.uploadServiceImageButtonIcon;
      ImageView uploadServiceImageButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceImageButtonIcon == null) {
        break missingId;
      }

      id = R.id.uploadServiceImageButtonText;
      CalbenexTextView uploadServiceImageButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uploadServiceImageButtonText == null) {
        break missingId;
      }

      // Reached only when all seventeen views exist. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ServiceManagementApproveBinding((RelativeLayout) rootView, approveButtonContainer,
          approveViewContainer, closeButton, noteContainer, noteContainerText, noteInputText,
          performButton, resolveServiceText, serviceDocumentsView, servicePlanItem, skipButton,
          uploadServiceDocumentButton, uploadServiceDocumentButtonIcon,
          uploadServiceDocumentButtonText, uploadServiceImageButton, uploadServiceImageButtonIcon,
          uploadServiceImageButtonText);
    }
    // For example, if skipButton were absent, id equals R.id.skipButton here and the message ends
    // with its id/skipButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
