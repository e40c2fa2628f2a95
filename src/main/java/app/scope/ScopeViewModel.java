package app.scope;

import androidx.lifecycle.ViewModel;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;

/**
 * Ties a Koin scope to a view model, so the scope outlives configuration changes and ends when the
 * view model is cleared.
 */
public final class ScopeViewModel extends ViewModel {
    private Scope scope;

    // Closes the attached scope, if still open, when the view model is cleared.
    @Override
    protected void onCleared() {
        super.onCleared();
        Scope currentScope = this.scope;
        // Only a non-null scope that is not yet closed is closed.
        if (currentScope != null && currentScope.isNotClosed()) {
            Logger logger = currentScope.getLogger();
            String str = "Closing scope " + this.scope;
            Level level = Level.DEBUG;
            if (logger.isAt(level)) {
                logger.display(level, str);
            }
            currentScope.close();
        }
        // Cleared either way, so a later call finds nothing to close.
        this.scope = null;
    }

    public final Scope getScope() {
        return this.scope;
    }

    public final void setScope(Scope scope2) {
        this.scope = scope2;
    }
}
