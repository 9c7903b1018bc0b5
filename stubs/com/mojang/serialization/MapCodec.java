// Stand-in for DataFixerUpper's MapCodec: here it only keeps the factory that decodes a value.
package com.mojang.serialization;

import java.util.function.Function;

public record MapCodec<A>(Function<?, A> decoder) {
}
