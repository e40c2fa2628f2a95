package androidx.databinding;

/** Written per app by the data binding compiler; empty, since no binding adapter is an instance method. */
public interface DataBindingComponent {
}
