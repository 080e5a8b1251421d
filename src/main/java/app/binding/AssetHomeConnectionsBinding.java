/*
 * Holds typed references to the views of the asset-home connections layout, whose root is a
 * LinearLayout. inflate() creates the layout and hands its root to bind(). bind() resolves every
 * required child by ID in a fixed order, binds the nested loading-spinner sub-tree through
 * LoadingSpinnerBinding, and passes all references to the private constructor. The constructor is
 * reachable only from bind(), so an instance always holds all of its views. A missing child aborts
 * binding with a NullPointerException that names the resource, and no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Every field is final and set once in the constructor, so the binding is a fixed snapshot of the
 * tree it was bound to. If views are later removed from or replaced in the layout, these
 * references still point to the objects found at bind time.
 */
public final class AssetHomeConnectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() fills it by casting the view it was given, so it is the very
   * object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind() casts the root again instead of looking up a child, so this
   * field only gives the root a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout connectionsHeaderContainer;

  @NonNull
  public final FrameLayout connectionsListContainer;

  @NonNull
  public final LinearLayout connectionsListDataContainer;

  /**
   * This is a nested binding, not a plain view. Its own views are resolved by
   * LoadingSpinnerBinding.bind() at the moment this binding is built.
   */
  @NonNull
  public final LoadingSpinnerBinding connectionsListLoadingSpinner;

  @NonNull
  public final CalbenexTextView connectionsTitleText;

  @NonNull
  public final FrameLayout connectionsWidgetContainer;

  /**
   * Each of the six numbered input rows contributes four views (circle, container, field, label),
   * and each is looked up on its own. A row whose container exists but whose label is missing
   * still fails the whole bind.
   */
  @NonNull
  public final ImageView input1Circle;

  @NonNull
  public final RelativeLayout input1Container;

  @NonNull
  public final CalbenexTextView input1Field;

  @NonNull
  public final CalbenexTextView input1Label;

  @NonNull
  public final ImageView input2Circle;

  @NonNull
  public final RelativeLayout input2Container;

  @NonNull
  public final CalbenexTextView input2Field;

  @NonNull
  public final CalbenexTextView input2Label;

  @NonNull
  public final ImageView input3Circle;

  @NonNull
  public final RelativeLayout input3Container;

  @NonNull
  public final CalbenexTextView input3Field;

  @NonNull
  public final CalbenexTextView input3Label;

  @NonNull
  public final ImageView input4Circle;

  @NonNull
  public final RelativeLayout input4Container;

  @NonNull
  public final CalbenexTextView input4Field;

  @NonNull
  public final CalbenexTextView input4Label;

  @NonNull
  public final ImageView input5Circle;

  @NonNull
  public final RelativeLayout input5Container;

  @NonNull
  public final CalbenexTextView input5Field;

  @NonNull
  public final CalbenexTextView input5Label;

  @NonNull
  public final ImageView input6Circle;

  @NonNull
  public final RelativeLayout input6Container;

  @NonNull
  public final CalbenexTextView input6Field;

  @NonNull
  public final CalbenexTextView input6Label;

  /**
   * A second set of six image views, separate from the inputNCircle fields above. Both sets must
   * exist in the layout for bind() to succeed.
   */
  @NonNull
  public final ImageView inputCircle1;

  @NonNull
  public final ImageView inputCircle2;

  @NonNull
  public final ImageView inputCircle3;

  @NonNull
  public final ImageView inputCircle4;

  @NonNull
  public final ImageView inputCircle5;

  @NonNull
  public final ImageView inputCircle6;

  /**
   * inputDataWidgetContainer and inputNoDataContainer are both required, so the layout has to
   * contain both at once. Nothing here decides which of them is visible.
   */
  @NonNull
  public final RelativeLayout inputDataWidgetContainer;

  @NonNull
  public final RelativeLayout inputNoDataContainer;

  @NonNull
  public final CalbenexTextView inputText;

  /**
   * The output side has a single numbered row. It is bound with the same four-view pattern as the
   * inputs, plus its own widget container and a separately named circle.
   */
  @NonNull
  public final ImageView output1Circle;

  @NonNull
  public final RelativeLayout output1Container;

  @NonNull
  public final CalbenexTextView output1Field;

  @NonNull
  public final CalbenexTextView output1Label;

  @NonNull
  public final RelativeLayout output1WidgetContainer;

  @NonNull
  public final ImageView outputCircle1;

  @NonNull
  public final CalbenexTextView outputText;

  /**
   * Private, so bind() is the only way to build an instance. Arguments arrive in field order and
   * each is stored unchanged.
   */
  private AssetHomeConnectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout connectionsHeaderContainer,
      @NonNull FrameLayout connectionsListContainer,
      @NonNull LinearLayout connectionsListDataContainer,
      @NonNull LoadingSpinnerBinding connectionsListLoadingSpinner,
      @NonNull CalbenexTextView connectionsTitleText,
      @NonNull FrameLayout connectionsWidgetContainer, @NonNull ImageView input1Circle,
      @NonNull RelativeLayout input1Container, @NonNull CalbenexTextView input1Field,
      @NonNull CalbenexTextView input1Label, @NonNull ImageView input2Circle,
      @NonNull RelativeLayout input2Container, @NonNull CalbenexTextView input2Field,
      @NonNull CalbenexTextView input2Label, @NonNull ImageView input3Circle,
      @NonNull RelativeLayout input3Container, @NonNull CalbenexTextView input3Field,
      @NonNull CalbenexTextView input3Label, @NonNull ImageView input4Circle,
      @NonNull RelativeLayout input4Container, @NonNull CalbenexTextView input4Field,
      @NonNull CalbenexTextView input4Label, @NonNull ImageView input5Circle,
      @NonNull RelativeLayout input5Container, @NonNull CalbenexTextView input5Field,
      @NonNull CalbenexTextView input5Label, @NonNull ImageView input6Circle,
      @NonNull RelativeLayout input6Container, @NonNull CalbenexTextView input6Field,
      @NonNull CalbenexTextView input6Label, @NonNull ImageView inputCircle1,
      @NonNull ImageView inputCircle2, @NonNull ImageView inputCircle3,
      @NonNull ImageView inputCircle4, @NonNull ImageView inputCircle5,
      @NonNull ImageView inputCircle6,
      @NonNull RelativeLayout inputDataWidgetContainer, @NonNull RelativeLayout inputNoDataContainer,
      @NonNull CalbenexTextView inputText, @NonNull ImageView output1Circle,
      @NonNull RelativeLayout output1Container, @NonNull CalbenexTextView output1Field,
      @NonNull CalbenexTextView output1Label,
      @NonNull RelativeLayout output1WidgetContainer, @NonNull ImageView outputCircle1,
      @NonNull CalbenexTextView outputText) {
    // The constructor only assigns and performs no checks. It relies on bind() having already
    // rejected any missing view.
    this.rootView = rootView;
    this.container = container;
    this.connectionsHeaderContainer = connectionsHeaderContainer;
    this.connectionsListContainer = connectionsListContainer;
    this.connectionsListDataContainer = connectionsListDataContainer;
    this.connectionsListLoadingSpinner = connectionsListLoadingSpinner;
    this.connectionsTitleText = connectionsTitleText;
    this.connectionsWidgetContainer = connectionsWidgetContainer;
    this.input1Circle = input1Circle;
    this.input1Container = input1Container;
    this.input1Field = input1Field;
    this.input1Label = input1Label;
    this.input2Circle = input2Circle;
    this.input2Container = input2Container;
    this.input2Field = input2Field;
    this.input2Label = input2Label;
    this.input3Circle = input3Circle;
    this.input3Container = input3Container;
    this.input3Field = input3Field;
    this.input3Label = input3Label;
    this.input4Circle = input4Circle;
    this.input4Container = input4Container;
    this.input4Field = input4Field;
    this.input4Label = input4Label;
    this.input5Circle = input5Circle;
    this.input5Container = input5Container;
    this.input5Field = input5Field;
    this.input5Label = input5Label;
    this.input6Circle = input6Circle;
    this.input6Container = input6Container;
    this.input6Field = input6Field;
    this.input6Label = input6Label;
    this.inputCircle1 = inputCircle1;
    this.inputCircle2 = inputCircle2;
    this.inputCircle3 = inputCircle3;
    this.inputCircle4 = inputCircle4;
    this.inputCircle5 = inputCircle5;
    this.inputCircle6 = inputCircle6;
    this.inputDataWidgetContainer = inputDataWidgetContainer;
    this.inputNoDataContainer = inputNoDataContainer;
    this.inputText = inputText;
    this.output1Circle = output1Circle;
    this.output1Container = output1Container;
    this.output1Field = output1Field;
    this.output1Label = output1Label;
    this.output1WidgetContainer = output1WidgetContainer;
    this.outputCircle1 = outputCircle1;
    this.outputText = outputText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the bound root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because the root is added with parent.addView(). When it is false, parent may be
   * null.
   */
  @NonNull
  public static AssetHomeConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater derive layout parameters from parent
    // without attaching. Attachment is done explicitly below, so bind() always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a child is missing, the exception is thrown even
    // though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a complete binding, or throws
   * NullPointerException naming the first ID that could not be found. A child found with the wrong
   * view type fails with ClassCastException at its assignment instead, because findChildViewById
   * returns a generic type that is cast on assignment.
   */
  @NonNull
  public static AssetHomeConnectionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was being searched for.
    int id;
    // This labeled block works as a forward jump. Every break lands on the error path after the
    // closing brace, while the success path returns from inside the block.
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than with the missing-ID message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.connectionsHeaderContainer;
      RelativeLayout connectionsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.connectionsListContainer;
      FrameLayout connectionsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionsListContainer == null) {
        break missingId;
      }

      id = R.id.connectionsListDataContainer;
      LinearLayout connectionsListDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionsListDataContainer == null) {
        break missingId;
      }

      id = R.id.connectionsListLoadingSpinner;
      // Only presence is checked here. The view is handed to LoadingSpinnerBinding.bind(), which can
      // throw for its own missing children.
      View connectionsListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (connectionsListLoadingSpinner == null) {
        break missingId;
      }
      // If this nested bind throws, none of the lookups below run, and the id local plays no part
      // in that error.
      LoadingSpinnerBinding binding_connectionsListLoadingSpinner = LoadingSpinnerBinding.bind(connectionsListLoadingSpinner);

      id = R.id.connectionsTitleText;
      CalbenexTextView connectionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (connectionsTitleText == null) {
        break missingId;
      }

      id = R.id.connectionsWidgetContainer;
      FrameLayout connectionsWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionsWidgetContainer == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. The order matters only for which ID is
      // reported when several are missing, because the first failure wins. For example, if both
      // input2Field and output1Label are absent, the message names input2Field.
      id = R.id.input1Circle;
      ImageView input1Circle = ViewBindings.findChildViewById(rootView, id);
      if (input1Circle == null) {
        break missingId;
      }

      id = R.id.input1Container;
      RelativeLayout input1Container = ViewBindings.findChildViewById(rootView, id);
      if (input1Container == null) {
        break missingId;
      }

      id = R.id.input1Field;
      CalbenexTextView input1Field = ViewBindings.findChildViewById(rootView, id);
      if (input1Field == null) {
        break missingId;
      }

      id = R.id.input1Label;
      CalbenexTextView input1Label = ViewBindings.findChildViewById(rootView, id);
      if (input1Label == null) {
        break missingId;
      }

      id = R.id.input2Circle;
      ImageView input2Circle = ViewBindings.findChildViewById(rootView, id);
      if (input2Circle == null) {
        break missingId;
      }

      id = R.id.input2Container;
      RelativeLayout input2Container = ViewBindings.findChildViewById(rootView, id);
      if (input2Container == null) {
        break missingId;
      }

      id = R.id.input2Field;
      CalbenexTextView input2Field = ViewBindings.findChildViewById(rootView, id);
      if (input2Field == null) {
        break missingId;
      }

      id = R.id.input2Label;
      CalbenexTextView input2Label = ViewBindings.findChildViewById(rootView, id);
      if (input2Label == null) {
        break missingId;
      }

      id = R.id.input3Circle;
      ImageView input3Circle = ViewBindings.findChildViewById(rootView, id);
      if (input3Circle == null) {
        break missingId;
      }

      id = R.id.input3Container;
      RelativeLayout input3Container = ViewBindings.findChildViewById(rootView, id);
      if (input3Container == null) {
        break missingId;
      }

      id = R.id.input3Field;
      CalbenexTextView input3Field = ViewBindings.findChildViewById(rootView, id);
      if (input3Field == null) {
        break missingId;
      }

      id = R.id.input3Label;
      CalbenexTextView input3Label = ViewBindings.findChildViewById(rootView, id);
      if (input3Label == null) {
        break missingId;
      }

      id = R.id.input4Circle;
      ImageView input4Circle = ViewBindings.findChildViewById(rootView, id);
      if (input4Circle == null) {
        break missingId;
      }

      id = R.id.input4Container;
      RelativeLayout input4Container = ViewBindings.findChildViewById(rootView, id);
      if (input4Container == null) {
        break missingId;
      }

      id = R.id.input4Field;
      CalbenexTextView input4Field = ViewBindings.findChildViewById(rootView, id);
      if (input4Field == null) {
        break missingId;
      }

      id = R.id.input4Label;
      CalbenexTextView input4Label = ViewBindings.findChildViewById(rootView, id);
      if (input4Label == null) {
        break missingId;
      }

      id = R.id.input5Circle;
      ImageView input5Circle = ViewBindings.findChildViewById(rootView, id);
      if (input5Circle == null) {
        break missingId;
      }

      id = R.id.input5Container;
      RelativeLayout input5Container = ViewBindings.findChildViewById(rootView, id);
      if (input5Container == null) {
        break missingId;
      }

      id = R.id.input5Field;
      CalbenexTextView input5Field = ViewBindings.findChildViewById(rootView, id);
      if (input5Field == null) {
        break missingId;
      }

      id = R.id.input5Label;
      CalbenexTextView input5Label = ViewBindings.findChildViewById(rootView, id);
      if (input5Label == null) {
        break missingId;
      }

      id = R.id.input6Circle;
      ImageView input6Circle = ViewBindings.findChildViewById(rootView, id);
      if (input6Circle == null) {
        break missingId;
      }

      id = R.id.input6Container;
      RelativeLayout input6Container = ViewBindings.findChildViewById(rootView, id);
      if (input6Container == null) {
        break missingId;
      }

      id = R.id.input6Field;
      CalbenexTextView input6Field = ViewBindings.findChildViewById(rootView, id);
      if (input6Field == null) {
        break missingId;
      }

      id = R.id.input6Label;
      CalbenexTextView input6Label = ViewBindings.findChildViewById(rootView, id);
      if (input6Label == null) {
        break missingId;
      }

      // The inputCircle lookups run after all six inputN rows. A missing inputCircle is therefore
      // reported only once every row view has been found.
      id = R.id.inputCircle1;
      ImageView inputCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle1 == null) {
        break missingId;
      }

      id = R.id.inputCircle2;
      ImageView inputCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle2 == null) {
        break missingId;
      }

      id = R.id.inputCircle3;
      ImageView inputCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle3 == null) {
        break missingId;
      }

      id = R.id.inputCircle4;
      ImageView inputCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle4 == null) {
        break missingId;
      }

      id = R.id.inputCircle5;
      ImageView inputCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle5 == null) {
        break missingId;
      }

      id = R.id.inputCircle6;
      ImageView inputCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (inputCircle6 == null) {
        break missingId;
      }

      id = R.id.inputDataWidgetContainer;
      RelativeLayout inputDataWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputDataWidgetContainer == null) {
        break missingId;
      }

      id = R.id.inputNoDataContainer;
      RelativeLayout inputNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputNoDataContainer == null) {
        break missingId;
      }

      id = R.id.inputText;
      CalbenexTextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.output1Circle;
      ImageView output1Circle = ViewBindings.findChildViewById(rootView, id);
      if (output1Circle == null) {
        break missingId;
      }

      id = R.id.output1Container;
      RelativeLayout output1Container = ViewBindings.findChildViewById(rootView, id);
      if (output1Container == null) {
        break missingId;
      }

      id = R.id.output1Field;
      CalbenexTextView output1Field = ViewBindings.findChildViewById(rootView, id);
      if (output1Field == null) {
        break missingId;
      }

      id = R.id.output1Label;
      CalbenexTextView output1Label = ViewBindings.findChildViewById(rootView, id);
      if (output1Label == null) {
        break missingId;
      }

      id = R.id.output1WidgetContainer;
      RelativeLayout output1WidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (output1WidgetContainer == null) {
        break missingId;
      }

      // outputCircle1 and output1Circle are separate IDs, and both must resolve.
      id = R.id.outputCircle1;
      ImageView outputCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (outputCircle1 == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, every local passed to the constructor
      // is non-null.
      id = R.id.outputText;
      CalbenexTextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. Both casts yield the same
      // object that was stored in container.
      return new AssetHomeConnectionsBinding((LinearLayout) rootView, container,
          connectionsHeaderContainer, connectionsListContainer, connectionsListDataContainer,
          binding_connectionsListLoadingSpinner, connectionsTitleText, connectionsWidgetContainer,
          input1Circle, input1Container, input1Field, input1Label, input2Circle, input2Container,
          input2Field, input2Label, input3Circle, input3Container, input3Field, input3Label,
          input4Circle, input4Container, input4Field, input4Label, input5Circle, input5Container,
          input5Field, input5Label, input6Circle, input6Container, input6Field, input6Label,
          inputCircle1, inputCircle2, inputCircle3, inputCircle4, inputCircle5, inputCircle6,
          inputDataWidgetContainer, inputNoDataContainer, inputText, output1Circle, output1Container,
          output1Field, output1Label, output1WidgetContainer, outputCircle1, outputText);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName turns that ID
    // into a package:type/entry string, which ends in id/input3Field when, for example, that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind() or inflate(). No binding is produced for a
    // tree that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
