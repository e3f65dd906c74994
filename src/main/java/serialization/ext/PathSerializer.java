package serialization.ext;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;
import java.nio.file.Path;

import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;

public class PathSerializer extends StdScalarSerializer<Path> {
	
	public PathSerializer() {
		super(Path.class);
	}

	@Override
    public void serialize(Path value, JsonGenerator gen, SerializerProvider provider)
                        throws IOException
    {
        gen.writeString(value.toUri().toString());
    }

	@Override
	public void serializeWithType(Path value, JsonGenerator gen, SerializerProvider provider,
			TypeSerializer typeSer)
					throws IOException 
	{
        // Polymorphic output wraps the same string in the type prefix and suffix. VALUE_STRING
        // tells the type serializer that the value is a scalar string. The suffix must come after
        // the value and must use the id returned by the prefix call.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(gen,
                typeSer.typeId(value, Path.class, JsonToken.VALUE_STRING));
        serialize(value, gen, provider);
        typeSer.writeTypeSuffix(gen, typeIdDef);
	}
}
