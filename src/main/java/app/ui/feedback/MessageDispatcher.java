/*
 * Handles Handler messages for one of four kinds of owner, chosen by caseIndex. Each owner reads
 * msg.what in its own way, and the method returns true when the message is consumed. Case 0
 * cancels a bar record that is still current or next, under the manager's lock. Case 1 and the
 * default case pass ready items to the task and job queues and release finished ones. Case 2
 * unbinds idle service connections and reports connection timeouts, both under the lock on the
 * connection map. When the method returns false, for release messages and unknown codes, the
 * Handler's own handleMessage still runs.
 */
package app.ui.feedback;

import gms.Checks;
import gms.ClientSupervisor;
import gms.ConnectionKey;
import gms.ServiceConnectionRecord;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import jobs.JobQueue;
import jobs.QueuedJob;
import managers.BarQueueManager;
import tasks.QueuedTask;
import tasks.TaskQueue;

public final class MessageDispatcher implements Handler.Callback {
    /**
     * 0 is a bar queue manager, 1 a task queue and 2 a client supervisor; any other value treats
     * target as a job queue.
     */
    public final int caseIndex;
    public final Object target;   // 捕获的外部 this 引用


    public MessageDispatcher(int caseIndex, Object target) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (caseIndex) {
            case 0: {
                switch (msg.what) {
                    case 0:
                        BarQueueManager manager = (BarQueueManager) this.target;
                        BarRecord message  = (BarRecord) msg.obj;
                        Object lock = manager.lock;
                        // The check and the cancel happen under the same lock, so other code that
                        // synchronizes on it cannot swap currentRecord or nextRecord in between.
                        synchronized (lock) {
                            // The comparison is by identity. A record that is in neither slot is
                            // ignored, but the message still counts as handled.
                            if ((BarRecord) manager.currentRecord == message
                                    || (BarRecord) manager.nextRecord == message) {
                                manager.cancelRecord(message, 2);
                            }
                            return true;
                        }
                        default:
                            return false;
                }
            }
            case 1:{
                TaskQueue queue = (TaskQueue) target;
                switch (msg.what) {
                    case 1:
                        queue.handleReady((QueuedTask) msg.obj);
                        return true;
                    case 2:
                        QueuedTask cleanup = (QueuedTask) msg.obj;
                        // The task is released but false is returned, so the Handler's own
                        // handleMessage still sees this message.
                        queue.manager.release(cleanup);
                        return false;
                    default:
                        return false;
                }
            }

            case 2:{
                switch (msg.what) {
                    case 0:
                        ClientSupervisor supervisor = (ClientSupervisor) target;
                        Object lock=supervisor.connectionStatus;
                        // Both branches lock the connectionStatus map itself, so the lookup, the
                        // unbinding and the removal appear as one step to any other code holding
                        // that lock.
                        synchronized (lock){
                            ConnectionKey key = (ConnectionKey) msg.obj;
                            supervisor = (ClientSupervisor) target;
                            ServiceConnectionRecord record = (ServiceConnectionRecord)supervisor.connectionStatus.get(key);
                            // Only a record with no clients left is torn down; a record that still
                            // has clients stays in the map.
                            if (record != null && record.clients.isEmpty()) {
                                if(record.bound){
                                    // Pending what-1 messages for this key are removed from the
                                    // supervisor's handler before unbinding, so no timeout for
                                    // this key runs from that handler afterwards.
                                    record.supervisor.handler.removeMessages(1,record.key);
                                    ClientSupervisor owner = record.supervisor;
                                    owner.tracker.unbindService(owner.context,record);
                                    record.bound = false;
                                    record.state=2;
                                }
                                supervisor = (ClientSupervisor) target;
                                // The map entry is removed whether or not the record was still
                                // bound.
                                supervisor.connectionStatus.remove(key);
                            }
                            return true;
                        }
                    case 1:
                        ClientSupervisor timedOutSupervisor =  (ClientSupervisor) target;
                        lock=timedOutSupervisor.connectionStatus;
                        synchronized (lock){
                            ConnectionKey key = (ConnectionKey) msg.obj;
                            supervisor = (ClientSupervisor) target;
                            ServiceConnectionRecord record = (ServiceConnectionRecord)supervisor.connectionStatus.get(key);
                            // A timeout is acted on only for a record in state 3; a record in any
                            // other state, or a key with no record, is left alone and the message
                            // still counts as handled.
                            if (record != null && record.state==3) {
                                String keyText = String.valueOf(key);
                                // The new Exception only supplies a stack trace for the log entry.
                                Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(keyText), new Exception());
                                ComponentName componentName = record.componentName;
                                ComponentName resolved = componentName;
                                if (resolved == null) {
                                    // key.getClass() only throws if key is null; resolved stays
                                    // null either way.
                                    key.getClass();
                                    resolved = null;
                                }
                                ComponentName disconnected = resolved;
                                // When the record has no component name, one is built from the
                                // key's package name, after checkNotNull, with the class name
                                // "unknown".
                                if (resolved == null) {
                                    String packageName = key.packageName;
                                    Checks.checkNotNull(packageName);
                                    disconnected = new ComponentName(packageName, "unknown");
                                }
                                // The timeout is reported to the record as a disconnect of that
                                // component.
                                record.onServiceDisconnected(disconnected);
                                return true;
                            }
                            return true;
                        }
                    default:
                        return false;
                }
            }

            default:{
                int what = msg.what;
                JobQueue tmp1 = (JobQueue) target;
                // This mirrors case 1. What 1 passes the job to handleReady and is consumed; what
                // 2 releases the job but returns false, and so does any other code.
                if (what != 1) {
                    if(what==2){
                        final QueuedJob cleanup = (QueuedJob) msg.obj;
                        tmp1.manager.release(cleanup);
                    }
                    return false;
                }
                QueuedJob wrapper = (QueuedJob) msg.obj;
                tmp1.handleReady(wrapper);
                return true;
            }
        }
    }
}
