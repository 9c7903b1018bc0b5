// Stand-in for DataFixerUpper's DataResult: a result or an error message.
package com.mojang.serialization;

import java.util.function.Function;

public record DataResult<R>(R result, String error) {
    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (error != null) throw exception.apply(error);
        return result;
    }
}
