/*
 * Acts as a Koin parameter holder that answers requests for a SavedStateHandle from the
 * CreationExtras it was built with and passes every other type to the base holder. The constructor
 * seeds the holder with a copy of the values from the holder that an optional definition returns,
 * and getOrNull routes each lookup through resolve.
 */
package app.extras;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExtrasViewModel extends ParametersHolder {
   private final CreationExtras extras;

   public ExtrasViewModel(Function0 definition, CreationExtras extras) {
      super(initialValues(definition), null);
      Intrinsics.checkNotNullParameter(extras, "extras");
      this.extras = extras;
   }

   /**
    * Invokes the definition once and copies its values into a new mutable list. A null definition,
    * holder or value list at any step yields an empty ArrayList instead.
    */
   private static List initialValues(Function0 definition) {
      ParametersHolder holder;
      List values;
      List mutableValues;
      if (definition == null || (holder = (ParametersHolder)definition.invoke()) == null || (values = holder.getValues()) == null || (mutableValues = CollectionsKt.toMutableList((Collection)values)) == null) {
         mutableValues = new ArrayList();
      }
      return mutableValues;
   }

   private Object resolve(KClass clazz, Function0 fallback) {
      Object value;
      // A new handle is requested from the extras on every matching call, and no instance is kept
      // here.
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
