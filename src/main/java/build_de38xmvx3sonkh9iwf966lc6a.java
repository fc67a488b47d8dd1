/*
 * Runs a build script body against a Gradle project. It applies three plugins, registers a version
 * properties task and hooks it into processResources, declares source sets, and configures every
 * JavaCompile and Test task. It then schedules an afterEvaluate block and configures every Maven
 * publication. Each call goes through a Groovy call site whose method or property name sits in the
 * slot of the same index in $createCallSiteArray_1, so the indexes used in run and the names
 * listed there must stay in step. Several blocks are handed to closure objects that Gradle runs
 * later, when it realises a task or publication, rather than during run.
 */
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.publish.maven.MavenPublication;
import org.gradle.api.tasks.WriteProperties;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Extending ProjectScript makes unqualified names resolve against the project given to init, so
 * init must be called before run.
 */
public class build_de38xmvx3sonkh9iwf966lc6a extends ProjectScript implements ScriptOrigin {

    /**
     * Returned by getOriginalClassName; with getContentHash it answers the ScriptOrigin queries.
     */
    private static final String originalClassName = "_BuildScript_";


    private static final String signature = "51626b549f7a8db5bcf9528040905641";

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;


    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }
public build_de38xmvx3sonkh9iwf966lc6a() {
    // Builds the call-site array on construction so run finds it ready.
    $getCallSiteArray();
}
public Object run() {
    // Each arr index maps to the name at the same slot: for example arr[3] is "register", invoked
    // on the result of arr[4], the "tasks" property.
    CallSite[] arr = $getCallSiteArray();
    // Every step sits in one try so any Throwable from a dynamic call leaves run as an unchecked
    // exception.
    try {
        // apply plugin: 'java-gradle-plugin'
        arr[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java-gradle-plugin"}));
        // apply plugin: 'java-test-fixtures'
        arr[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java-test-fixtures"}));
        // apply plugin: 'maven-publish'
        arr[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "maven-publish"}));
        // def generateVersionProperties = tasks.register("generateVersionProperties", WriteProperties) { ... }
        Reference generateVersionProperties = new Reference(arr[3].call(arr[4].callGroovyObjectGetProperty(this), "generateVersionProperties", WriteProperties.class,
                new build_de38xmvx3sonkh9iwf966lc6a$_run_closure1(this, this)));
        // tasks.named("processResources").configure { ... }
        arr[5].call(arr[6].call(arr[7].callGroovyObjectGetProperty(this), "processResources"),
                new build_de38xmvx3sonkh9iwf966lc6a$_run_closure2(this, this, generateVersionProperties));
        // sourceSets { ... }
        arr[8].callCurrent(this, new build_de38xmvx3sonkh9iwf966lc6a$_run_closure3(this, this));
        // tasks.withType(JavaCompile).configureEach { ... }
        arr[9].call(arr[10].call(arr[11].callGroovyObjectGetProperty(this), JavaCompile.class), new build_de38xmvx3sonkh9iwf966lc6a$_run_closure4(this, this));
        // tasks.withType(Test).configureEach { ... }
        arr[12].call(arr[13].call(arr[14].callGroovyObjectGetProperty(this), Test.class), new build_de38xmvx3sonkh9iwf966lc6a$_run_closure18(this, this));
        // afterEvaluate { ... }
        arr[15].callCurrent(this, new build_de38xmvx3sonkh9iwf966lc6a$_run_closure19(this, this));
        // publishing.publications.withType(MavenPublication).configureEach { ... }
        return arr[16].call(arr[17].call(arr[18].callGetProperty(arr[19].callGroovyObjectGetProperty(this)), MavenPublication.class),
                new build_de38xmvx3sonkh9iwf966lc6a$_run_closure20(this, this));
    } catch (Throwable t) {
        // throwAsUncheckedException itself throws; the throw keyword only tells Java that the
        // method ends here.
        throw UncheckedException.throwAsUncheckedException(t);
    }
}

protected MetaClass $getStaticMetaClass() {
    // Subclasses get their metaclass through initMetaClass; only this exact class uses the cached
    // ClassInfo.
    if (getClass() != build_de38xmvx3sonkh9iwf966lc6a.class)
        return ScriptBytecodeAdapter.initMetaClass(this);

    ClassInfo info = $staticClassInfo;
    // The ClassInfo is looked up on first use and reused afterwards.
    if (info == null) {
        $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
}

/**
 * Order matters: inserting a name here shifts every later index that run reads. For example,
 * ss[18] "publications" is read off the result of ss[19] "publishing".
 */
private static void $createCallSiteArray_1(String[] ss) {
    ss[0] = "apply";
    ss[1] = "apply";
    ss[2] = "apply";
    ss[3] = "register";
    ss[4] = "tasks";
    ss[5] = "configure";
    ss[6] = "named";
    ss[7] = "tasks";
    ss[8] = "sourceSets";
    ss[9] = "configureEach";
    ss[10] = "withType";
    ss[11] = "tasks";
    ss[12] = "configureEach";
    ss[13] = "withType";
    ss[14] = "tasks";
    ss[15] = "afterEvaluate";
    ss[16] = "configureEach";
    ss[17] = "withType";
    ss[18] = "publications";
    ss[19] = "publishing";
}

private static CallSiteArray $createCallSiteArray() {
    // The size must be one more than the highest slot filled, 19.
    String[] ss = new String[20];
    $createCallSiteArray_1(ss);
    return new CallSiteArray(build_de38xmvx3sonkh9iwf966lc6a.class, ss);
}

private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // The soft reference lets the garbage collector drop the array under memory pressure, and a
    // cleared reference leads to a rebuild with instrumentation applied again.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
        array = $instrumentedCallSiteArray();
        $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
}

private static CallSiteArray $instrumentedCallSiteArray() {
    // Instrumentation is applied before the array is cached, so every cached call site has passed
    // through it.
    CallSiteArray array = $createCallSiteArray();
    Instrumented.groovyCallSites(array);
    return array;
}
}
