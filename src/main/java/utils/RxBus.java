package utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava 1. Each register call gets its own subject under the tag, and a post to the
 * tag reaches every subject still registered under it.
 */
public class RxBus {

    private static RxBus instance;

    private final Map<Object, List<Subject>> subjectMapper = new HashMap<>();

    public static synchronized RxBus get() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public synchronized <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            subjects = new ArrayList<>();
            subjectMapper.put(tag, subjects);
        }
        Subject<T, T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    public synchronized void unregister(Object tag, Observable observable) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects != null) {
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    /**
     * Posts the tag itself as the event, e.g. post("loginObserver").
     */
    public void post(Object tag) {
        post(tag, tag);
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjects;
        synchronized (this) {
            List<Subject> registered = subjectMapper.get(tag);
            if (registered == null) {
                return;
            }
            subjects = new ArrayList<>(registered);
        }
        for (Subject subject : subjects) {
            subject.onNext(content);
        }
    }
}
