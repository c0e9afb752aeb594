package reflect.descriptor;

import function.FunctionType;

public interface FunctionDescriptor<R> extends CallableDescriptor<R>, FunctionType<R> {
  boolean isExternal();

  boolean isInfix();

  boolean isInline();

  boolean isOperator();

  @Override
  boolean isSuspend();
}
