// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): a
// working replacement with the members the generated bindings and mappers call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static int sDataBindingId;

  private final View mRoot;
  /** The root view; the generated mappers read it under this name. */
  public final View rootView;
  protected final DataBindingComponent mBindingComponent;
  private LifecycleOwner mLifecycleOwner;
  private boolean mPendingRebind;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    rootView = root;
    mBindingComponent = (DataBindingComponent) bindingComponent;
  }

  /** R.id.dataBinding of the merged app resources: the key a binding is kept under on its root. */
  static int dataBindingId(View view) {
    if (sDataBindingId == 0 && view != null) {
      sDataBindingId = view.getResources().getIdentifier(
          "dataBinding", "id", view.getContext().getPackageName());
    }
    return sDataBindingId;
  }

  /**
   * mapBindings: the root goes to index 0; every other view goes to the index its id has in
   * viewsWithIds, or to N when it carries the tag "binding_N".
   */
  public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    collect(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (!isRoot) {
      int index = -1;
      Object tag = view.getTag();
      if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
        try {
          index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } catch (NumberFormatException ignored) {
          index = -1;
        }
      }
      if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
        index = viewsWithIds.get(view.getId(), -1);
      }
      if (index > 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), bindings, viewsWithIds, false);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(
      LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(
        inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  static ViewDataBinding getBinding(View v) {
    if (v == null) return null;
    int key = dataBindingId(v);
    if (key == 0) return null;
    Object tag = v.getTag(key);
    return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
  }

  public void setRootTag(View view) {
    int key = dataBindingId(view);
    // The library always tags the root; here, with no dataBinding id in the merged resources,
    // nothing is kept and getBinding gives null.
    if (key != 0) view.setTag(key, this);
  }

  public void requestRebind() {
    if (mPendingRebind) return;
    mPendingRebind = true;
    // Unlike the library, this neither skips the rebind while a lifecycle owner is below STARTED
    // nor waits for attachment: a detached root runs executePendingBindings at once.
    if (mRoot.isAttachedToWindow()) {
      mRoot.post(this::executePendingBindings);
    } else {
      executePendingBindings();
    }
  }

  public void executePendingBindings() {
    mPendingRebind = false;
    if (hasPendingBindings()) executeBindings();
  }

  /**
   * The library declares executeBindings, hasPendingBindings and setVariable abstract; here
   * nothing is ever pending unless a subclass overrides them.
   */
  protected void executeBindings() {}

  public boolean hasPendingBindings() {
    return false;
  }

  public void invalidateAll() {
    requestRebind();
  }

  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setLifecycleOwner(LifecycleOwner owner) {
    mLifecycleOwner = owner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void unbind() {
    int key = dataBindingId(mRoot);
    if (key != 0 && mRoot.getTag(key) == this) mRoot.setTag(key, null);
  }

  @Override
  public View getRoot() {
    return mRoot;
  }
}
