// Stands in for androidx.work.impl.utils.NetworkRequestCompat; WorkConstraints keeps only the network type.
package unnamed;

public final class NetworkRequestHolder {
    public NetworkRequestHolder(Object networkRequest) {
    }
}
