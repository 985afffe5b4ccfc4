/*
 * Stand-in for the TodayStepCounter library's service interface (com.today.step.lib), which no
 * registry serves: the AIDL form the app binds to, with the one call it makes. TodayStepService runs
 * in the app's own process, so the binder handed to asInterface is always its local Stub.
 */
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface StepCounterInterface extends IInterface {

    /** Today's steps. */
    int getCurrentStep() throws RemoteException;

    abstract class Stub extends Binder implements StepCounterInterface {
        private static final String DESCRIPTOR = "com.today.step.lib.StepCounterInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static StepCounterInterface asInterface(IBinder binder) {
            return binder == null ? null : (StepCounterInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
