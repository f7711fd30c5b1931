/*
 * Registers RxJava's single, computation, IO and new-thread schedulers through RxJavaPlugins when
 * this class is initialized. Each init call gets a Callable that returns a nested holder's static
 * instance, so each scheduler is built when its holder is first loaded. Only the IO result is
 * kept, in provider.
 */
package services;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class ServiceRegistry {
    public static final Scheduler provider;

    static {
        RxJavaPlugins.initSingleScheduler(new LoggerFactory());
        RxJavaPlugins.initComputationScheduler(new SchedulerFactory());
        // provider holds whatever initIoScheduler returns for the IO factory.
        provider = RxJavaPlugins.initIoScheduler(new ConfigFactory());
        // Reading the shared instance makes sure its class is initialized.
        TrampolineScheduler first = TrampolineScheduler.instance();
        TrampolineScheduler second = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new AnalyticsFactory());
    }

    public static final class SchedulerFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return SchedulerHolder.instance;
        }
    }

    public static final class LoggerFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return LoggerHolder.instance;
        }
    }

    public static final class AnalyticsFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return AnalyticsHolder.instance;
        }
    }

    public static final class ConfigFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return ConfigHolder.instance;
        }
    }

    /**
     * Each holder's static field is built once by the JVM on first access, so its factory returns
     * the same scheduler on every call.
     */
    public static final class AnalyticsHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public static final class ConfigHolder {
        public static final Scheduler instance = new IoScheduler();
    }

    public static final class SchedulerHolder {
        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class LoggerHolder {
        public static final Scheduler instance = new SingleScheduler();
    }
}
