/*
 * Reports one paired result as two integers, an action and its data.
 */
package push.callback;

public interface ResultCallback {
    void onPairResult(int action, int data);
}
