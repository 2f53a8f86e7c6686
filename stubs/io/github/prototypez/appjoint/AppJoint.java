/*
 * Stand-in for AppJoint (io.github.prototypez:app-joint-core), which is not served here.
 * The real library fills its registry with a Gradle bytecode plugin; this one reads it from the
 * resource appjoint/registry.txt that ships with the app: one class name a line, the
 * @ServiceProvider implementations and the @ModuleSpec module applications.
 * service(X) answers the registered implementation of interface X; get() forwards the @AppSpec
 * application's lifecycle to the module applications, which attachBaseContext creates.
 */
package io.github.prototypez.appjoint;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.github.prototypez.appjoint.core.ModuleSpec;
import io.github.prototypez.appjoint.core.ServiceProvider;

public final class AppJoint {
    private static final AppJoint INSTANCE = new AppJoint();

    private final List<Class<?>> providers = new ArrayList<>();
    private final List<Class<?>> moduleClasses = new ArrayList<>();
    private final List<Application> moduleApplications = new ArrayList<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private AppJoint() {
        try (InputStream in = AppJoint.class.getClassLoader().getResourceAsStream("appjoint/registry.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                Class<?> cls = Class.forName(line);
                if (cls.isAnnotationPresent(ModuleSpec.class)) {
                    moduleClasses.add(cls);
                } else if (cls.isAnnotationPresent(ServiceProvider.class)) {
                    providers.add(cls);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("AppJoint registry appjoint/registry.txt", e);
        }
    }

    public static AppJoint get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> type) {
        Object impl = INSTANCE.services.get(type);
        if (impl == null) {
            for (Class<?> cls : INSTANCE.providers) {
                if (type.isAssignableFrom(cls)) {
                    try {
                        impl = cls.getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot create " + cls, e);
                    }
                    INSTANCE.services.put(type, impl);
                    break;
                }
            }
        }
        return (T) impl;
    }

    /** The first call of the application's lifecycle: creates the module applications. */
    public void attachBaseContext(Context base) {
        try {
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            moduleApplications.clear();
            for (Class<?> cls : moduleClasses) {
                Application app = (Application) cls.getDeclaredConstructor().newInstance();
                attach.invoke(app, base);
                moduleApplications.add(app);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void onCreate() {
        for (Application app : moduleApplications) app.onCreate();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (Application app : moduleApplications) app.onConfigurationChanged(newConfig);
    }

    public void onLowMemory() {
        for (Application app : moduleApplications) app.onLowMemory();
    }

    public void onTerminate() {
        for (Application app : moduleApplications) app.onTerminate();
    }

    public void onTrimMemory(int level) {
        for (Application app : moduleApplications) app.onTrimMemory(level);
    }
}
