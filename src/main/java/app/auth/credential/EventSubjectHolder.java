/*
 * Holds one process-wide BehaviorSubject that replays its latest event to each new subscriber.
 */
package app.auth.credential;

import io.reactivex.subjects.BehaviorSubject;

public class EventSubjectHolder {
    public static final BehaviorSubject<Object> subject = BehaviorSubject.create();

    public static BehaviorSubject<Object> getSubject() {
        return subject;
    }
}
