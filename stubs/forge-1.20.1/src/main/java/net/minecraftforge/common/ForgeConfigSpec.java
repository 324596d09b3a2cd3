// Stand-in for Forge.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.*;import java.util.*;
public class ForgeConfigSpec{CommentedConfig c;
public void setConfig(CommentedConfig c){this.c=c;}
public static class Builder{ForgeConfigSpec s=new ForgeConfigSpec();
public <T> ConfigValue<T> define(String p,T d){ConfigValue<T> v=new ConfigValue<>();v.s=s;v.p=p;v.d=d;return v;}
/**
 * The validator is ignored, so any list is accepted.
 */
public <T> ConfigValue<List<? extends T>> defineList(String p,List<? extends T> d,java.util.function.Predicate<Object> v){return define(p,d);}
public ForgeConfigSpec build(){return s;}}
public static class ConfigValue<T>{ForgeConfigSpec s;String p;T d;
public T get(){T v=s.c==null?null:s.c.get(p);return v==null?d:v;}}}
