package app.extras;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import app.functions.ParametersDefinition;
import app.parameters.ParametersHolder;
import app.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import app.util.Reflection;
import app.util.arrays.CollectionsKt;
import app.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Parameters holder that answers SavedStateHandle requests from the creation extras and sends
 * every other type to its own parameter values.
 */
public final class ExtrasViewModel extends ParametersHolder {
   private final CreationExtras extras;

   public ExtrasViewModel(ParametersDefinition definition, CreationExtras extras) {
      Intrinsics.checkNotNullParameter(extras, "extras");
      ParametersHolder holder;
      List values;
      List mutableValues;
      // A missing definition, a null holder or null values all fall back to an empty ArrayList, so
      // the holder always starts with a list it can grow.
      if (definition == null || (holder = (ParametersHolder)definition.invoke()) == null || (values = holder.getValues()) == null || (mutableValues = CollectionsKt.toMutableList((Collection)values)) == null) {
         mutableValues = new ArrayList();
      }

      super(mutableValues, null, 2, null);
      this.extras = extras;
   }

   private Object resolve(KClass clazz, ParametersDefinition fallback) {
      Object value;
      // Only an exact SavedStateHandle class match is built from the extras; the fallback is
      // invoked only when the class differs.
      if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(SavedStateHandle.class))) {
         value = SavedStateHandleSupport.createSavedStateHandle(this.extras);
      } else {
         value = fallback.invoke();
      }

      return value;
   }

   @Override
   public Object getOrNull(final KClass clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // any type other than SavedStateHandle is looked up by the base holder
      return this.resolve(clazz, () -> ExtrasViewModel.super.getOrNull(clazz));
   }
}
