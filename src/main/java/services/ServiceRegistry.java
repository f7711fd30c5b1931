package services;

import providers.ServiceImpl;
import providers.ServiceImpl2;
import providers.ServiceImpl3;
import providers.ServiceImpl4;
import providers.ServiceInit;

import java.util.concurrent.Callable;

import locator.ServiceLocator;
import core.ServiceProvider;

/**
 * Factories are registered once, during class initialization, so they are in place before the
 * static provider field can be read.
 */
public final class ServiceRegistry {
    public static final ServiceProvider provider;

    static {
        // Registration order is Logger, Scheduler, Config, then Analytics, which is added only
        // after ServiceInit has been initialized.
        ServiceLocator.register(new LoggerFactory());
        ServiceLocator.register(new SchedulerFactory());
        provider = ServiceLocator.register(new ConfigFactory());
        // Reading the shared instance makes sure its class is initialized.
        ServiceInit first = ServiceInit.INSTANCE;
        ServiceInit second = ServiceInit.INSTANCE;
        ServiceLocator.register(new AnalyticsFactory());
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
     * The JVM creates each holder's instance on first access, so a service is built only when its
     * factory's call() first runs, and at most once.
     */
    public static final class AnalyticsHolder {
        public static final ServiceProvider instance = new ServiceImpl();
    }

    public static final class ConfigHolder {
        public static final ServiceProvider instance = new ServiceImpl2();
    }

    public static final class SchedulerHolder {
        public static final ServiceProvider instance = new ServiceImpl3();
    }

    public static final class LoggerHolder {
        public static final ServiceProvider instance = new ServiceImpl4();
    }
}
