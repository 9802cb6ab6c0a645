package androidx.databinding;

/** The app's binding component; the data binding compiler would generate it, none runs here. */
public interface DataBindingComponent {
}
