/*
 * Base for activities that show a data-binding layout. It wraps the base context with
 * LocaleManager's locale, and in onCreate it sets the subclass's layout through DataBindingUtil
 * and keeps the binding for getBinding. Subclasses give the layout id and read the binding only
 * after super.onCreate has run.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.locale.LocaleManager;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
   private ViewDataBinding binding;

   protected abstract int getLayoutId();

   @Override
   protected void attachBaseContext(Context base) {

      // With a null base, super.attachBaseContext is skipped entirely.
      if (base != null) {
         super.attachBaseContext(LocaleManager.instance.attachLocale(base));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);

      LocaleManager.instance.attachLocale(this);

      overridePendingTransition(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);

      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.getLayoutId());
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");

      this.binding = contentBinding;
   }

   public final T getBinding() {

      ViewDataBinding current = this.binding;
      if (current == null) {

         // Reading before onCreate throws the uninitialized-property exception naming binding; the
         // assignment after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      return (T) current;
   }
}
