/*
 * Stand-in for the Xamarin.Android runtime: one managed (C#) type as the runtime sees it. Every
 * call of a peer's native reaches invoke with the peer, the native's name and the boxed arguments;
 * the result is the native's return value.
 */
package mono.android;

public interface ManagedType {
    Object invoke(Object peer, String method, Object[] args);
}
