/*
 * Shows a loyalty item taken from navigation arguments, along with email and phone texts that hand
 * off to an outside mail or dialer app when tapped. Arguments come lazily through NavArgsLazy and
 * the arguments producer, so they are read only once getNavArgs is first called, which
 * onViewCreated does when it binds the item. The view model is built in the fragment's own
 * ViewModelStore through the owner producer, with the fragment's Koin scope and default creation
 * extras passed in.
 */
package ua.torreren.app.ui.loyalty.forbidden;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ForbiddenItemBindingBase;

import loyalty.LoyaltyForbiddenFragmentArgs;
import loyalty.BannerDetailBase;

import app.util2.IntentUtilsKt;

import androidx.navigation.NavArgsLazy;

import app.shop.BaseMainFragment;
import app.shop.MainController;

import app.viewmodel.ViewModelSupport;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import ua.torreren.app.R;

public final class LoyaltyForbiddenFragment extends BaseMainFragment<ForbiddenItemBindingBase, BannerDetailBase> {
   private final NavArgsLazy navArgs;
   /**
    * Both contact texts share this listener, which branches on the id of the clicked view.
    */
   private final View.OnClickListener clickListener;

   public LoyaltyForbiddenFragment() {
      this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoyaltyForbiddenFragmentArgs.class), new LoyaltyForbiddenFragment$ArgumentsProducer(this));
      this.clickListener = view -> clickListener$lambda$2(view);
   }

   /**
    * Email builds a SENDTO mailto intent and phone builds a DIAL intent, which only fills in the
    * number without calling. Each intent is started only when canResolveIntent returns true for
    * it, so with no app to handle it a tap does nothing. Any other id is ignored.
    */
   private static final void clickListener$lambda$2(View view) {
      Context context = view.getContext();
      int id = view.getId();
      Intent intent;
      if (id != R.id.tvLoyaltyForbiddenEmail) {
         if (id == R.id.tvLoyaltyForbiddenPhone) {
            intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:0 800 555 010"));
            Intrinsics.checkNotNull(context);
            if (IntentUtilsKt.canResolveIntent(intent, context)) {
               ContextCompat.startActivity(context, intent, (Bundle)null);
            }
         }

      } else {
         Uri uri = Uri.fromParts("mailto", "support@store.example", (String)null);
         intent = new Intent("android.intent.action.SENDTO", uri);
         Intrinsics.checkNotNull(context);
         if (IntentUtilsKt.canResolveIntent(intent, context)) {
            ContextCompat.startActivity(context, intent, (Bundle)null);
         }

      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The controller may be absent, and in that case the toolbar is left as it is.
      MainController mainController = this.getMainController();
      if (mainController != null) {
         mainController.showToolbar();
      }

      ((ForbiddenItemBindingBase)this.getBinding()).setItem(this.getNavArgs().getItem());
      ((ForbiddenItemBindingBase)this.getBinding()).setClickListener(this.clickListener);
      // 8 = Paint.UNDERLINE_TEXT_FLAG
      ((ForbiddenItemBindingBase)this.getBinding()).itemActionText.setPaintFlags(((ForbiddenItemBindingBase)this.getBinding()).itemActionText.getPaintFlags() | 8);
      ((ForbiddenItemBindingBase)this.getBinding()).itemTitleText.setPaintFlags(((ForbiddenItemBindingBase)this.getBinding()).itemTitleText.getPaintFlags() | 8);
   }

   @Override
   public int getDestinationId() {
      return R.id.loyaltyForbiddenFragment;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_loyalty_forbidden;
   }

   /**
    * Each call goes through NavArgsLazy, and the arguments producer throws IllegalStateException
    * here if the fragment has null arguments.
    */
   public final LoyaltyForbiddenFragmentArgs getNavArgs() {
      return (LoyaltyForbiddenFragmentArgs)this.navArgs.getValue();
   }

   @Override
   public Integer getVariableId() {
      return null;
   }

   @Override
   protected void onViewReady() {
   }

   @Override
   public BannerDetailBase createViewModel() {
      // The owner producer returns this fragment, so the view model is scoped to this fragment's
      // store rather than to its activity.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)(new LoyaltyForbiddenFragment$OwnerProducer(this)).invoke()).getViewModelStore();
      CreationExtras extras = this.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      return (BannerDetailBase)ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(BannerDetailBase.class), viewModelStore, null, extras, null, AndroidKoinScopeExtKt.getKoinScope(this), null, 4, null);
   }
}
