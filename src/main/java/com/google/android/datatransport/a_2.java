/*
 * Concrete immutable Event that stores the three values and gives them value semantics.
 */
package com.google.android.datatransport;

final class a_2<T> extends Event<T> {

  private final Integer code;
  private final T payload;
  private final Priority priority;

  /**
   * code may be null, but a null payload or priority throws NullPointerException, which is why
   * equals and hashCode null-check only code.
   */
  a_2(Integer code, T payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    } else {
      this.payload = payload;
      if (priority == null) {
        throw new NullPointerException("Null priority");
      } else {
        this.priority = priority;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    // Comparison goes through a, b and c rather than fields, so an instance of any Event subclass
    // with the same values compares equal.
    if (!(o instanceof Event)) {
      return false;
    }
    Event event = (Event) o;
    Integer num = this.code;
    if ((num != null ? !num.equals(event.a()) : event.a() != null) || !this.payload.equals(event.b()) || !this.priority.equals(event.c())) {
      z = false;
    }
    return z;
  }

  public int hashCode() {
    Integer num = this.code;
    // Fields are folded in order by XOR and multiplication by 1000003. A null code counts as 0, so
    // the first step yields 1000003 before payload and priority are mixed in.
    return ((((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode());
  }

  @Override
  public Integer a() {
    return this.code;
  }

  @Override
  public T b() {
    return this.payload;
  }

  @Override
  public Priority c() {
    return this.priority;
  }

  public String toString() {
    return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
  }
}
