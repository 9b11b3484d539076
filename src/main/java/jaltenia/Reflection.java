package jaltenia;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Every call delegates to the factory chosen once, during class initialisation.
 */
public abstract class Reflection {
    private static final ReflectionFactory factory;
    private static final KClass[] kClassCache;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // The full implementation is used only if it loads at runtime. Any of the caught
            // failures leaves the basic factory in place.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is not available; the basic factory is used instead
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        kClassCache = new KClass[0];
    }
    
    public static KClass reflectClass(Class cls) {
        return factory.getOrCreateKotlinClass(cls);
    }
    
    public static String renderLambdaToString(Lambda lambda) {
        return factory.renderLambdaToString(lambda);
    }
}
