/* Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl: get(Raw, A, B) is Raw<A<B>>, get(Raw, A) is Raw<A>. */
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Type rawType;
    private final Type[] actualTypeArguments;

    private ParameterizedTypeImpl(Type rawType, Type... actualTypeArguments) {
        this.rawType = rawType;
        this.actualTypeArguments = actualTypeArguments;
    }

    public static ParameterizedTypeImpl get(Type rawType, Type... actualTypes) {
        if (actualTypes.length <= 1) {
            return new ParameterizedTypeImpl(rawType, actualTypes);
        }
        Type inner = get(actualTypes[0], Arrays.copyOfRange(actualTypes, 1, actualTypes.length));
        return new ParameterizedTypeImpl(rawType, inner);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
