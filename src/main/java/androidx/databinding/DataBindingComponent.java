package androidx.databinding;

/**
 * The binding component interface that the data binding build generates for an app; this app has
 * no binding adapters, so it declares no members.
 */
public interface DataBindingComponent
{
}
