/*
 * Holds a name, a tag and a list of entries for one subscription, plus one listener set shared by
 * every instance. Both accessors read through FensaTix: when FensaTix tracks the class or
 * instance, they return null instead of the field, and a throwable raised by the read goes to
 * FensaTix.handleThrowable before null is returned.
 */
package alertdialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import fensatix.FensaTix;

public final class EventSubscription{
    public final String name;
    public final String tag;
    public final List entries;

    /**
     * Created once in the static block and shared by all instances; a copy-on-write set lets
     * iteration see a snapshot while other threads add or remove listeners.
     */
    public static final CopyOnWriteArraySet listeners;

    static{
        CopyOnWriteArraySet set=new CopyOnWriteArraySet();
        listeners=set;
    }

    public EventSubscription(String name,List entries,String tag){
        super();
        this.name=name;
        this.tag=tag;
        this.entries=entries;
    }

    /**
     * Returns null instead of the set when FensaTix tracks this class or the read throws.
     */
    public static final CopyOnWriteArraySet access$getListeners$cp(){
        CopyOnWriteArraySet result=null;
        if(!FensaTix.isTracked(EventSubscription.class)){
            try{
                return EventSubscription.listeners;
            }
            catch(Throwable e){
                FensaTix.handleThrowable(EventSubscription.class,e);
                
                return result;
            }
        }

        return result;
    }

    /**
     * Follows the same pattern as the static accessor, but the tracking check and error report use
     * this instance rather than the class, so it can return null for one object and the name for
     * another.
     */
    public final String getName(){
        String result=null;
        if(!FensaTix.isTracked(this)){
            try{
                return this.name;
            }
            catch(Throwable e){
                FensaTix.handleThrowable(this,e);

                return result;
            }
        }

        return result;
    }
}
