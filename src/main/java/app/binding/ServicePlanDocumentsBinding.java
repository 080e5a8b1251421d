/*
 * Binds the service plan documents layout: a recycler view, its container and a frame for download
 * progress. inflate builds the tree and passes its root to bind, which looks up the three ids in
 * turn and either builds the object or throws, naming the first missing id. The root must be a
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class ServicePlanDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalbenexRecyclerView recyclerviewServiceDocuments;

  @NonNull
  public final RelativeLayout serviceDocumentsContainer;

  /**
   * Typed as FrameLayout. A view of another class under its id fails in bind with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final FrameLayout serviceDocumentsDownloadProgressContainer;

  private ServicePlanDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexRecyclerView recyclerviewServiceDocuments,
      @NonNull RelativeLayout serviceDocumentsContainer,
      @NonNull FrameLayout serviceDocumentsDownloadProgressContainer) {
    this.root = rootView;
    this.recyclerviewServiceDocuments = recyclerviewServiceDocuments;
    this.serviceDocumentsContainer = serviceDocumentsContainer;
    this.serviceDocumentsDownloadProgressContainer = serviceDocumentsDownloadProgressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServicePlanDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added explicitly, so bind always receives the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_view_serviceplan_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlanDocumentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This recycler view is the first lookup, so if every id were absent the message would name
      // it.
      id = R.id.recyclerviewServiceDocuments;
      CalbenexRecyclerView recyclerviewServiceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewServiceDocuments == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsContainer;
      RelativeLayout serviceDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsDownloadProgressContainer;
      FrameLayout serviceDocumentsDownloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsDownloadProgressContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all three lookups succeed; another root class throws
      // ClassCastException here.
      return new ServicePlanDocumentsBinding((RelativeLayout) rootView,
          recyclerviewServiceDocuments, serviceDocumentsContainer,
          serviceDocumentsDownloadProgressContainer);
    }
    // id still holds the failed lookup's id, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
