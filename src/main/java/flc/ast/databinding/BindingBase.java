/*
 * Lets the view-holding bindings extend ViewDataBinding while doing no binding work; each subclass
 * only finds its views by id after this constructor runs.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Hand-written stand-in for the generated binding base: no variables, no observed fields. */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(View root) {
        // A null component and zero local fields mean nothing is ever observed.
        super((Object) null, root, 0);
        // Tags the root so the binding can be fetched again from that view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
